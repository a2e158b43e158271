package com.app.instechpro.ui.model.DetailsHighlight;

/**
 * The cropped cover picture of a highlight reel. Nothing reads its fields yet.
 */
public class CroppedImageVersion_ {
}
