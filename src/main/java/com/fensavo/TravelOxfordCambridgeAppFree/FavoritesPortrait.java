package com.fensavo.TravelOxfordCambridgeAppFree;

/**
 * Adds nothing; same behaviour as Favorites under a separate activity class.
 */
public class FavoritesPortrait extends Favorites {

}
