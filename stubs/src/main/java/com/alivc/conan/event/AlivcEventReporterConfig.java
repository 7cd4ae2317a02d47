// Stand-in for the Aliyun Conan log SDK (not served here): the settings of an event reporter.
package com.alivc.conan.event;

import com.alivc.conan.AlivcConanBusinessType;

public class AlivcEventReporterConfig {
    private String applicationName;
    private AlivcConanBusinessType businessType;
    private boolean useExternalAuth;

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setBusinessType(AlivcConanBusinessType businessType) {
        this.businessType = businessType;
    }

    public void setUseExternalAuth(boolean useExternalAuth) {
        this.useExternalAuth = useExternalAuth;
    }
}
