/*
 * Prints two one-line summaries of MonitorConfiguration, one from a bean built by a Spring context
 * and one from the constructor, through describe, which the test also uses to build its expected
 * strings.
 */
package com.common.monitor;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MonitorExample {

    public static void main(String[] args) {
        // The context is closed once both lines are printed.
        try (var context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            System.out.println(describe(context.getBean(MonitorConfiguration.class)));
            System.out.println(describe(new MonitorConfiguration(9090, "health", "/monitor")));
        }
    }

    //Port, endpoints include, base path and application name
    static String describe(MonitorConfiguration config) {
        return config.getManagementServerPort() + " " + config.getManagementEndPointsInclude() + " "
                + config.getEndPointsBasePath() + " [" + config.getApplicationName() + "]";
    }
}
