/*
 * Wires 22 views of the activity's layout into its fields and sends clicks on 15 of them, all
 * buttons, to the single target.onClicked(View). The constructor does every lookup at once from
 * the given root view. It keeps a private copy of each clickable view so that unbind can later
 * detach its listener. unbind reverses the work: it clears the target reference, nulls every bound
 * field on the activity and removes each click listener. The calls must come in that order, the
 * constructor and then one unbind; a second unbind throws.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.tabLayout.DachshundTabLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class TestActActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, where null marks the
   * binding as already released.
   */
  private TestActActivity target;

  /**
   * Each view* field holds the same object as one of the button fields on the target. It is kept
   * here because unbind nulls the target's fields before it detaches the listeners. The
   * declaration order differs from the binding order, which has no effect.
   */
  private View viewDialog0;

  private View viewTestEventBus;

  private View viewDialog1;

  private View viewARouterPublish;

  private View viewReadKotlinData;

  private View viewGetMSAID;

  private View viewSelectNinePic;

  private View viewNotification;

  private View viewObjectToJson;

  private View viewShowLocation;

  private View viewSelectOneVideo;

  private View viewSelectOnePic;

  private View viewTestBottomSheet;

  private View viewTestBuglyCrash;

  private View viewJsonToObject;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * type, throws here with a message naming the field, and no later view is bound.
   */
  public TestActActivity_ViewBinding(final TestActActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the typed field and then given
    // the listener, so the cast and the listener act on the same instance.
    View view;
    // Views without a click handler are found and cast in one step.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the handler, so the failure message for a missing
    // id names everything that depended on it.
    view = Utils.findRequiredView(source, R.id.btnTestEventBus, "field 'btnTestEventBus' and method 'onClicked'");
    target.btnTestEventBus = Utils.castView(view, R.id.btnTestEventBus, "field 'btnTestEventBus'", Button.class);
    // Saved so unbind can detach this listener later, when the target's btnTestEventBus field is
    // already null.
    viewTestEventBus = view;
    // The debouncing listener filters rapid repeated taps before calling doClick. Every button
    // shares onClicked, which receives the tapped View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls go through the final target parameter, not this.target, so a click after unbind
        // would still reach the activity; detaching the listeners in unbind is what stops that.
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReadKotlinData, "field 'btnReadKotlinData' and method 'onClicked'");
    target.btnReadKotlinData = Utils.castView(view, R.id.btnReadKotlinData, "field 'btnReadKotlinData'", Button.class);
    viewReadKotlinData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTestBottomSheet, "field 'btnTestBottomSheet' and method 'onClicked'");
    target.btnTestBottomSheet = Utils.castView(view, R.id.btnTestBottomSheet, "field 'btnTestBottomSheet'", Button.class);
    viewTestBottomSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTestBuglyCrash, "field 'btnTestBuglyCrash' and method 'onClicked'");
    target.btnTestBuglyCrash = Utils.castView(view, R.id.btnTestBuglyCrash, "field 'btnTestBuglyCrash'", Button.class);
    viewTestBuglyCrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The image view's id circleImg differs from its field name circleImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImg, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSelectOnePic, "field 'btnSelectOnePic' and method 'onClicked'");
    target.btnSelectOnePic = Utils.castView(view, R.id.btnSelectOnePic, "field 'btnSelectOnePic'", Button.class);
    viewSelectOnePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The id and field name differ here: R.id.btnSelect9Pic is stored in btnSelectNinePic, so
    // renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.btnSelect9Pic, "field 'btnSelectNinePic' and method 'onClicked'");
    target.btnSelectNinePic = Utils.castView(view, R.id.btnSelect9Pic, "field 'btnSelectNinePic'", Button.class);
    viewSelectNinePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectOneVideo, "field 'btnSelectOneVideo' and method 'onClicked'");
    target.btnSelectOneVideo = Utils.castView(view, R.id.btnSelectOneVideo, "field 'btnSelectOneVideo'", Button.class);
    viewSelectOneVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetMSAID, "field 'btnGetMSAID' and method 'onClicked'");
    target.btnGetMSAID = Utils.castView(view, R.id.btnGetMSAID, "field 'btnGetMSAID'", Button.class);
    viewGetMSAID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowLocation, "field 'btnShowLocation' and method 'onClicked'");
    target.btnShowLocation = Utils.castView(view, R.id.btnShowLocation, "field 'btnShowLocation'", Button.class);
    viewShowLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // tabLayout, viewPager and banner get no listener and need nothing from unbind beyond nulling
    // their fields.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", DachshundTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btnDialog0, "field 'btnDialog0' and method 'onClicked'");
    target.btnDialog0 = Utils.castView(view, R.id.btnDialog0, "field 'btnDialog0'", Button.class);
    viewDialog0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialog1, "field 'btnDialog1' and method 'onClicked'");
    target.btnDialog1 = Utils.castView(view, R.id.btnDialog1, "field 'btnDialog1'", Button.class);
    viewDialog1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNotification, "field 'btnNotification' and method 'onClicked'");
    target.btnNotification = Utils.castView(view, R.id.btnNotification, "field 'btnNotification'", Button.class);
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // webView and bridgeWebView are two separate views with separate ids, one plain and one of the
    // bridge subclass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnARouterPublish, "field 'btnARouterPublish' and method 'onClicked'");
    target.btnARouterPublish = Utils.castView(view, R.id.btnARouterPublish, "field 'btnARouterPublish'", Button.class);
    viewARouterPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.btnObjectToJson, "field 'btnObjectToJson' and method 'onClicked'");
    target.btnObjectToJson = Utils.castView(view, R.id.btnObjectToJson, "field 'btnObjectToJson'", Button.class);
    viewObjectToJson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnJsonToObject, "field 'btnJsonToObject' and method 'onClicked'");
    target.btnJsonToObject = Utils.castView(view, R.id.btnJsonToObject, "field 'btnJsonToObject'", Button.class);
    viewJsonToObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  /**
   * Releases the binding and may run only once per constructor call.
   */
  @Override
  public void unbind() {
    TestActActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released, while the rest of the method works through
    // the local copy.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.swipeRefreshLayout = null;
    target.btnTestEventBus = null;
    target.btnReadKotlinData = null;
    target.btnTestBottomSheet = null;
    target.btnTestBuglyCrash = null;
    target.circleImageView = null;
    target.btnSelectOnePic = null;
    target.btnSelectNinePic = null;
    target.btnSelectOneVideo = null;
    target.btnGetMSAID = null;
    target.btnShowLocation = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.banner = null;
    target.btnDialog0 = null;
    target.btnDialog1 = null;
    target.btnNotification = null;
    target.webView = null;
    target.btnARouterPublish = null;
    target.bridgeWebView = null;
    target.btnObjectToJson = null;
    target.btnJsonToObject = null;

    // Each anonymous listener captured the target parameter, so removing it breaks the link from
    // the view back to the activity; the saved view reference is then dropped too.
    viewTestEventBus.setOnClickListener(null);
    viewTestEventBus = null;
    viewReadKotlinData.setOnClickListener(null);
    viewReadKotlinData = null;
    viewTestBottomSheet.setOnClickListener(null);
    viewTestBottomSheet = null;
    viewTestBuglyCrash.setOnClickListener(null);
    viewTestBuglyCrash = null;
    viewSelectOnePic.setOnClickListener(null);
    viewSelectOnePic = null;
    viewSelectNinePic.setOnClickListener(null);
    viewSelectNinePic = null;
    viewSelectOneVideo.setOnClickListener(null);
    viewSelectOneVideo = null;
    viewGetMSAID.setOnClickListener(null);
    viewGetMSAID = null;
    viewShowLocation.setOnClickListener(null);
    viewShowLocation = null;
    viewDialog0.setOnClickListener(null);
    viewDialog0 = null;
    viewDialog1.setOnClickListener(null);
    viewDialog1 = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewARouterPublish.setOnClickListener(null);
    viewARouterPublish = null;
    viewObjectToJson.setOnClickListener(null);
    viewObjectToJson = null;
    // Last of the fifteen detach pairs; any new clickable binding needs its own pair here, as well
    // as a field and a lookup in the constructor.
    viewJsonToObject.setOnClickListener(null);
    viewJsonToObject = null;
  }
}
