/*
 * Checks that MonitorConfiguration, when registered in a Spring annotation context, loads default
 * management settings and exposes that context through a static accessor. It also checks that a
 * system property overrides the port and that a hand-built instance keeps its constructor values.
 */
package com.common.monitor;

import static com.common.monitor.MonitorExample.describe;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Methods run in name order, so the settings test runs before the one that sets a system property.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class MonitorConfigurationTest {

    @Test
    void loadsSettingsHandsOutContextAndBuildsFromValues() {
        assertNull(new MonitorConfiguration(9090, "health", "/monitor").getApplicationName());
        try (var context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            assertEquals("8081 health,info /actuator []", describe(context.getBean(MonitorConfiguration.class)));
            // The static accessor must return this same context while it is open.
            assertSame(context, MonitorConfiguration.getApplicationContext());
            assertEquals("9090 health /monitor []", describe(new MonitorConfiguration(9090, "health", "/monitor")));
        }
    }

    @Test
    void systemPropertyWins() {
        System.setProperty("management.server.port", "9191");
        try (var context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            assertEquals(9191, context.getBean(MonitorConfiguration.class).getManagementServerPort());
        } finally {
            // Cleared in finally so a failed assertion cannot leak port 9191 into later tests in
            // this JVM.
            System.clearProperty("management.server.port");
        }
    }
}
