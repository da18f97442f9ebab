/*
 * Marker interface with no methods, used as the bound for BasePresenter's model type.
 */
package com.android.aiyicheng.wisdomcity.common;

public interface IBaseModel {
}
