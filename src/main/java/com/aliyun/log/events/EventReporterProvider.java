/*
 * Creates an event reporter for the short-video business type, named after the app's label; the
 * first call in the process also sends a one-time event and, on a background thread, a codec-info
 * event. Returns null when the context is null, logging is off, or sdkInitialized is set.
 */
package com.aliyun.log.events;

import android.content.Context;

import com.alivc.conan.AlivcConan;
import com.alivc.conan.AlivcConanBusinessType;
import com.alivc.conan.event.AlivcEventReporter;
import com.alivc.conan.event.AlivcEventReporterConfig;
import com.aliyun.sys.AlivcSdkCore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventReporterProvider {
    private static boolean sdkInitialized;
    private static boolean onceEventSent;

    public static AlivcEventReporter createReporter(Context context){
        if(sdkInitialized || context == null)
            return null;


        if(AlivcSdkCore.AlivcLogLevel.AlivcLogClose == AlivcSdkCore.getLogLevel()) return null;


        AlivcConan.initSDKContext(context);

        
        final AlivcEventReporterConfig config = new AlivcEventReporterConfig();
        String labelName;
        // A labelRes of 0 means the label is not a string resource, so the name falls back to
        // "unknown".
        if (context.getApplicationInfo().labelRes == 0){
            labelName = "unknown";
        } else {
            labelName = context.getString(context.getApplicationInfo().labelRes);
        }
        config.setApplicationName(labelName);
        config.setBusinessType(AlivcConanBusinessType.AlivcConanBusinessSvideo);
        config.setUseExternalAuth(false);
        final AlivcEventReporter eventReporter = new AlivcEventReporter(config);
        eventReporter.setSDKVersion("3.24.0");
        eventReporter.setBuildIdCommitIdString("15180578 + cc9e4fb + 0 + 4ef4e63");

        // The static flag sends these two events only for the first reporter; later calls skip
        // them.
        if(!onceEventSent){
            onceEventSent= true;
            eventReporter.sendOnceEvent();

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    if (eventReporter != null) {
                        eventReporter.sendCodecInfoEvent();
                    }
                }
            });
            // shutdown still runs the submitted task, then lets the thread end.
            executor.shutdown();
        }
        return eventReporter;
    }
}
