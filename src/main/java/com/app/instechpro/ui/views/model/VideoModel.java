/*
 * An empty model class with no fields or methods, holding no data.
 */
package com.app.instechpro.ui.views.model;

public class VideoModel {
}
