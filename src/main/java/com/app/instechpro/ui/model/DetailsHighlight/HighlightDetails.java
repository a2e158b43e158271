package com.app.instechpro.ui.model.DetailsHighlight;

/**
 * One highlight reel as keyed in Reels. Nothing reads its fields yet.
 */
public class HighlightDetails {
}
