/*
 * Declares no fields; any parsed response body maps onto it and keeps nothing.
 */
package com.mobile.waao.mvp.model.entity;

import java.io.Serializable;

public class FollowInfo implements Serializable {
}
