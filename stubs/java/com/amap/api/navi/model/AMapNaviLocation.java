/** Stand-in for the AMap navigation SDK's AMapNaviLocation (no navigation engine, so none is ever made). */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
