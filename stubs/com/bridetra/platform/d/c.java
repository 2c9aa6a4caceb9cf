package com.bridetra.platform.d;

/**
 * Stand-in for the platform SDK's view types that the user centre opens.
 */
public enum c {
	VT_DeskToolsZQView, VT_DeskToolsCSView, VT_DeskToolsAccountView, VT_DeskToolsGiftsView,
	VT_DeskToolsMessageView, VT_BDTYEPLAYERVIEW
}
