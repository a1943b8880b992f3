/** Stand-in for the AMap navigation SDK's AmapNaviParams: the route (start, waypoints, end, travel mode) a navigation page is asked to show. */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/**
 * Holds the route given to the constructor plus the voice flag, and toString spells it all out for
 * the page's log line.
 */
public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;
    private boolean useInnerVoice;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }

    public boolean isUseInnerVoice() {
        return useInnerVoice;
    }

    @Override
    public String toString() {
        return naviType + " from " + start + " via " + ways + " to " + end + ", inner voice " + useInnerVoice;
    }
}
