/*
 * Sends one cartons-to-be-packed report request built from command-line arguments and prints the
 * response as JSON. A Play application is started around the call and stopped afterwards.
 */
package seldania.client;

import java.util.List;

import seldania.client.dtos.CartonsToBePackedReportDTOs;
import seldania.dtos.FilterDTOs;

import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

public class CartonsToBePackedReportExample {
    public static void main(String[] args) throws Exception {
        // args[1] must match a Variation constant exactly, or valueOf throws. A filter is sent
        // only when args[3] exists; with fewer arguments the filter list is null and any args[2]
        // is ignored.
        System.out.println(Json.toJson(report(new CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest(args[0],
                CartonsToBePackedReportDTOs.Variation.valueOf(args[1]), args.length > 3 ? List.of(new FilterDTOs.Filter(args[2], List.of(args[3]))) : null))));
    }

    static CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse report(CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest request) throws Exception {
        var application = new GuiceApplicationBuilder().build();
        try {
            // get() blocks until the report arrives, and a failed future surfaces as an
            // ExecutionException.
            return application.injector().instanceOf(ScanAndPackRestService.class).getScanAndPackCartonsToBePackedReport(request).toCompletableFuture().get();
        } finally {
            // Stops the application even when the call fails.
            play.api.Play.stop(application.asScala());
        }
    }
}
