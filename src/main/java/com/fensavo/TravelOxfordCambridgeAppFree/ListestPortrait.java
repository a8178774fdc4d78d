/*
 * Reuses the table-of-contents screen unchanged under a second activity class.
 */
package com.fensavo.TravelOxfordCambridgeAppFree;

public class ListestPortrait extends Listest {

}
