/*
 * Declares one method through which implementers return a descriptive string.
 */
package com.mobile.waao.app.launcher;

public interface PublishFlowInterface {
    public String getDescription();
}
