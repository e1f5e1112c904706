/*
 * Tests the report client end to end against a Python stub that runs as a separate process. The
 * stub is started once before the tests and destroyed after them.
 */
package seldania.client;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import seldania.client.dtos.CartonsToBePackedReportDTOs;
import seldania.dtos.FilterDTOs;

public class ScanAndPackRestServiceTest {
    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new ProcessBuilder("python3", "stubs/packing_tool_service.py").start();
        // Blocks until the stub writes its first byte to stdout or exits, so no request is sent
        // before the stub has printed anything.
        stub.getInputStream().read();
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Test
    public void reportsOneFactorysFilteredCartonsByMonth() throws Exception {
        var response = CartonsToBePackedReportExample.report(new CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest("F1",
                CartonsToBePackedReportDTOs.Variation.MONTHLY, List.of(new FilterDTOs.Filter("buyer", List.of("ACME")))));
        // The expected counts, month and echoed filter value depend on the data the stub returns
        // for F1, MONTHLY and buyer ACME.
        assertEquals(1, response.getItems().size());
        var item = response.getItems().get(0);
        assertEquals(3, item.getCartonsToBePacked());
        assertEquals(22, item.getPacksToBePacked());
        assertEquals(6, item.getCartonInProgressPacksPacked());
        assertEquals("12", item.getMonth());
        assertEquals("ACME", response.getSelectedFilters().get(0).getValues().get(0));
    }
}
