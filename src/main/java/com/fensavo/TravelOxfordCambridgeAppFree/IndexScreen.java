package com.fensavo.TravelOxfordCambridgeAppFree;

/**
 * The A-Z index page that Listest names in the "url" extra, shown as TravelApp shows a page.
 */
public class IndexScreen extends TravelApp {

}
