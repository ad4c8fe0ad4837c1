/*
 * Response bean holding a list of server address sets. Each ServersEntity groups api, cdn, pay,
 * web, bigCdn, openUrl and subCdn addresses as plain strings.
 */
package com.live.fusi.entity.net;

import com.caldalio.base.BaseBean;

import java.util.List;

public class AvailableServerBean extends BaseBean {

    /**
     * toString concatenates the list directly, so a null list prints as "null".
     */
    public List<ServersEntity> servers;

    @Override
    public String toString() {
        return "AvailableServerBean{" +
                "servers=" + servers +
                '}';
    }

    /**
     * The fields are public, so values set through the constructor can later be overwritten
     * directly.
     */
    public static class ServersEntity {

        /**
         * api
         */
        public String api;
        /**
         * cdn
         */
        public String cdn;
        /**
         * pay
         */
        public String pay;
        /**
         * web
         */
        public String web;
        /**
         * bigCdn
         */
        public String bigCdn;
        /**
         * openUrl
         */
        public String openUrl;
        /**
         * subCdn
         */
        public String subCdn;

        /**
         * Arguments come in the order api, cdn, pay, web, bigCdn, openUrl, subCdn. All of them are
         * strings, so swapping two still compiles.
         */
        public ServersEntity(String api,
                             String cdn,
                             String pay,
                             String web,
                             String bigCdn,
                             String openUrl,
                             String subCdn) {
            this.api = api;
            this.cdn = cdn;
            this.pay = pay;
            this.web = web;
            this.bigCdn = bigCdn;
            this.openUrl = openUrl;
            this.subCdn = subCdn;
        }

        @Override
        public String toString() {
            // Each value is single-quoted, so a null field shows as 'null' and an empty one as ''.
            return "ServersEntity{" +
                    "api='" + api + '\'' +
                    ", cdn='" + cdn + '\'' +
                    ", pay='" + pay + '\'' +
                    ", web='" + web + '\'' +
                    ", bigCdn='" + bigCdn + '\'' +
                    ", openUrl='" + openUrl + '\'' +
                    ", subCdn='" + subCdn + '\'' +
                    '}';
        }
    }
}
