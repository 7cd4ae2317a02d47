// Stand-in for YImagePicker (not served here): starts an activity for a result and hands the result
// to a callback, through a fragment without a view added to the starting activity.
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PLauncher {
    private static final String TAG = "PLauncher";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Activity activity;
    private final ResultFragment fragment;

    private PLauncher(Activity activity, ResultFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PLauncher init(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return new PLauncher(activity, null);
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return new PLauncher(activity, fragment);
    }

    /** Without a FragmentActivity to listen on, the activity starts and no result comes back. */
    public void startActivityForResult(Intent intent, Callback callback) {
        if (fragment == null) {
            activity.startActivity(intent);
        } else {
            fragment.start(intent, callback);
        }
    }

    public static class ResultFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextRequest = 1;

        @SuppressWarnings("deprecation")
        void start(Intent intent, Callback callback) {
            int request = nextRequest;
            nextRequest = nextRequest % 0xFFFF + 1;
            callbacks.put(request, callback);
            startActivityForResult(intent, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
