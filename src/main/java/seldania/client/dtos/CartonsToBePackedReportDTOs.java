/*
 * Holds the shapes exchanged with the to-be-packed report endpoint: a request names a factory, a
 * time granularity and selected filters, and the response returns report rows per buyer, order and
 * style together with a filter list.
 */
package seldania.client.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import seldania.dtos.FilterDTOs;

public interface CartonsToBePackedReportDTOs {
    /**
     * Jackson writes enum constants by name by default; each value string here equals its
     * constant's name, so either form gives the same text.
     */
    public enum Variation {
        HOURLY("HOURLY"),
        DAILY("DAILY"),
        MONTHLY ("MONTHLY");
        private String value;

        Variation(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @Getter
    class CartonsToBePackedReportRequest {
        String factoryId;
        Variation variation;
        List<FilterDTOs.Filter> selectedFilters;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    class CartonsToBePackedReportResponse {
        List<CartonsToBePackedReport> items;
        List<FilterDTOs.Filter> selectedFilters;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    class CartonsToBePackedReport {
        String buyer;
        String po;
        String ocsRef;
        String productType;
        String style;
        String color;
        String size;
        /**
         * Primitive counts stay 0 when the reply omits them, so a missing count cannot be told
         * apart from a real zero.
         */
        int cartonsToBePacked;
        int packsToBePacked;
        int cartonInProgressPacksPacked;
        String hour;
        String day;
        String month;
        String year;
    }
}
