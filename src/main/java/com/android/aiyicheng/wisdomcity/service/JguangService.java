/*
 * Subclasses the JPush JCommonService and overrides nothing, so all behavior is inherited.
 */
package com.android.aiyicheng.wisdomcity.service;

import cn.jpush.android.service.JCommonService;

public class JguangService extends JCommonService {
}
