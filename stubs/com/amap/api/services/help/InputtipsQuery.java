// Stand-in for AMap search's InputtipsQuery (com.amap.api.services.help; the served com.amap.api:search
// asks Gaode's servers): the typed text and the city ("" = any city).
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
