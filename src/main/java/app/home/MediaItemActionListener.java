/*
 * Callbacks for a media row: one for a tap on the row itself and one for a tap on its menu button.
 */
package app.home;

import app.di.MediaItemData;

public interface MediaItemActionListener {
   void onItemClicked(MediaItemData item);

   void onItemMenuClicked(MediaItemData item);
}
