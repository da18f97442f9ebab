// Stand-in for XUpdate 1.x's IUpdateParser (com.xuexiang.xupdate.proxy); no registry serves it.
// Turns the update URL's response body into an UpdateEntity; null means no update.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;
}
