// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview.SwipeMenu): the menu SwipeMenuCreator fills; the app only
// declares a creator field, so the menu holds nothing.
package com.baoyz.swipemenulistview;

public class SwipeMenu {
}
