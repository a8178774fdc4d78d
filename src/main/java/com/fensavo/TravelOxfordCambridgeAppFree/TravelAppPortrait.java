package com.fensavo.TravelOxfordCambridgeAppFree;

/**
 * Adds nothing; same behaviour as TravelApp under a separate activity class.
 */
public class TravelAppPortrait extends TravelApp {

}
