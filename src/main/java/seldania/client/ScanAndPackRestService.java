/*
 * Declares the asynchronous client contract for fetching the cartons-to-be-packed report; Guice
 * binds it to the implementation below unless configured otherwise.
 */
package seldania.client;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import seldania.client.dtos.CartonsToBePackedReportDTOs;

@ImplementedBy(ScanAndPackRestServiceImpl.class)
public interface ScanAndPackRestService {
    CompletionStage<CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse> getScanAndPackCartonsToBePackedReport(CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest request);
}
