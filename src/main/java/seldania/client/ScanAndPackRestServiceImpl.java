/*
 * Sends a report request as JSON by HTTP POST to a packing service whose base URL comes from
 * configuration, then converts the JSON reply into the response type, returning a stage that
 * completes when the reply arrives.
 */
package seldania.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.concurrent.CompletionStage;

import seldania.client.dtos.CartonsToBePackedReportDTOs;

import play.libs.Json;
import play.libs.ws.WSClient;

import util.Configurations;

@Singleton
class ScanAndPackRestServiceImpl implements ScanAndPackRestService {
    private final WSClient wsClient;
    /**
     * Appended verbatim to the configured base URL, so a base ending in a slash yields a double
     * slash.
     */
    private static final String SCAN_PACK_CARTON_TO_BE_PACKED= "/ext/api/v1/scanAndPack/reports/toBePacked";
    @Inject
    public ScanAndPackRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    @Override
    public CompletionStage<CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse> getScanAndPackCartonsToBePackedReport(CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest request) {
        return wsClient.
                url(serviceUrl() + SCAN_PACK_CARTON_TO_BE_PACKED).
                post(Json.toJson(request)).
                thenApply(response -> (new ObjectMapper()).convertValue(response.asJson(), CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse.class));
    }
    private String serviceUrl() {
        return Configurations.getString("n-packing-tool-service-url");
    }
}
