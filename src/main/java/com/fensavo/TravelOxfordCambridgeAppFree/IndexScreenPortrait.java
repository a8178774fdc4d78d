package com.fensavo.TravelOxfordCambridgeAppFree;

/**
 * Adds nothing; same behaviour as IndexScreen under a separate activity class.
 */
public class IndexScreenPortrait extends IndexScreen {

}
