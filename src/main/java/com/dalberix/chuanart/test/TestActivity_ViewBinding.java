/*
 * Binder for TestActivity with nothing to bind. Both other constructors lead into the Context one,
 * which does nothing, and unbind has nothing to clear.
 */
package com.dalberix.chuanart.test;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class TestActivity_ViewBinding implements Unbinder {
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
