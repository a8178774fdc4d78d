package com.fensavo.TravelOxfordCambridgeAppFree;

/**
 * Adds nothing; same behaviour as MapScreen under a separate activity class.
 */
public class MapScreenPortrait extends MapScreen {

}
