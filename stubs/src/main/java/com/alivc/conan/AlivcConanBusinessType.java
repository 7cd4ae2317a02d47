// Stand-in for the Aliyun Conan log SDK (not served here): the business an event reporter serves.
package com.alivc.conan;

public enum AlivcConanBusinessType {
    AlivcConanBusinessSvideo
}
