package com.jess.arms.mvp;

/**
 * Marks the data layer of a screen.
 */
public interface IModel {
}
