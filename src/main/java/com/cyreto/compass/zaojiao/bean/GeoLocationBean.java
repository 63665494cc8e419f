/*
 * Mirrors a nested JSON reply as plain objects: a status string, and a result holding a list of
 * points, each with a name and an address string. Unlike most beans here it extends nothing. Every
 * level starts as null, so reading result.pois needs a null check at each step.
 */
package com.cyreto.compass.zaojiao.bean;

import java.util.List;

/**
 * 逆地理编码结果: result.pois[] 为附近地点
 */
public class GeoLocationBean {
    private String status;
    private ResultBean result;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean {
        private List<PoisBean> pois;

        public List<PoisBean> getPois() { return pois; }
        public void setPois(List<PoisBean> pois) { this.pois = pois; }

        public static class PoisBean {
            private String name;
            private String addr;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getAddr() { return addr; }
            public void setAddr(String addr) { this.addr = addr; }
        }
    }
}
