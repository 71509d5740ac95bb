/*
 * Supplies BigPainterFragment pages to a vertical pager as fragments, reusing any fragment the
 * FragmentManager already holds under a tag built from the container id and the position. The
 * pager's calls follow a set order. startUpdate checks that the container has an id.
 * instantiateItem and destroyItem queue attach, add and detach on one shared transaction.
 * setPrimaryItem marks the visible page, and finishUpdate commits the queued changes at once.
 * After clearStack, tags use a different prefix, so fragments added earlier are no longer found
 * and new ones are created.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.dalberix.chuanart.utils.ViewPageVertical.YPagerAdapter;

public abstract class YFragmentPagerAdapter extends YPagerAdapter {
  private static final String TAG = "YFragmentPagerAdapter";
  private static final boolean DEBUG = false;

  /**
   * This flag is static, so clearStack on one adapter changes tag names for every instance, and
   * constructing any new adapter resets it for all of them.
   */
  private static  boolean isReload ;
  private final FragmentManager mFragmentManager;
  /**
   * Opened by the first instantiateItem or destroyItem of an update pass and set back to null by
   * finishUpdate.
   */
  private FragmentTransaction mCurTransaction = null;
  private Fragment mCurrentPrimaryItem = null;

  public YFragmentPagerAdapter(FragmentManager fm) {
    mFragmentManager = fm;
    isReload = false;
  }

  public abstract BigPainterFragment getItem(int position);

  /**
   * The position serves as the id, so a page keeps its tag only while it stays at the same
   * position. For example, position 3 in a container with id 7 gives the tag android:switcher:7:3.
   */
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void startUpdate(ViewGroup container) {
    // Tags embed the container id, so a container without one cannot produce distinct fragment
    // names.
    if (container.getId() == View.NO_ID) {
      throw new IllegalStateException("ViewPager with adapter " + this
        + " requires a view id");
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (mCurTransaction == null) {
      mCurTransaction = mFragmentManager.beginTransaction();
    }

    final long itemId = getItemId(position);

    // Do we already have this fragment?
    String name = makeFragmentName(container.getId(), itemId);
    Fragment fragment = mFragmentManager.findFragmentByTag(name);
    // A fragment found by its tag was only detached earlier, so attaching it restores its view
    // without creating a new fragment.
    if (fragment != null) {
      mCurTransaction.attach(fragment);
    } else {
      fragment = getItem(position);
      mCurTransaction.add(container.getId(), fragment,
          makeFragmentName(container.getId(), itemId));
    }
    // Newly shown pages start hidden from the menu and the visibility hint until setPrimaryItem
    // selects one of them.
    if (fragment != mCurrentPrimaryItem) {
      fragment.setMenuVisibility(false);
      fragment.setUserVisibleHint(false);
    }

    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (mCurTransaction == null) {
      mCurTransaction = mFragmentManager.beginTransaction();
    }
    // Detaching keeps the fragment in the manager, so the same tag can find it again in
    // instantiateItem.
    mCurTransaction.detach((Fragment) object);

    ((Fragment) object).onDestroy();
  }
  public void clearStack(){
    isReload =true ;
  }
  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    // Moves menu visibility and the user-visible hint from the previous primary page to this one.
    // A repeated call with the same fragment changes nothing.
    Fragment fragment = (Fragment) object;
    if (fragment != mCurrentPrimaryItem) {
      if (mCurrentPrimaryItem != null) {
        mCurrentPrimaryItem.setMenuVisibility(false);
        mCurrentPrimaryItem.setUserVisibleHint(false);
      }
      if (fragment != null) {
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
      }
      mCurrentPrimaryItem = fragment;
    }
  }
  public Fragment getCurrentItem(){
    return mCurrentPrimaryItem;
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (mCurTransaction != null) {
      // Commits synchronously, even after the host's state has been saved, so the queued attach,
      // add and detach take effect before this method returns.
      mCurTransaction.commitNowAllowingStateLoss();
      mCurTransaction = null;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  // After clearStack() a different tag prefix is used so old fragments are not reused
  private static String makeFragmentName(int viewId, long id) {
    if(isReload){
      return "android:switcher2:" + viewId + ":" + id;
    }else {
      return "android:switcher:" + viewId + ":" + id;
    }

  }
}
