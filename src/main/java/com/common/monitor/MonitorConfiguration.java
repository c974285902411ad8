/*
 * Holds monitoring settings: Spring loads monitor.properties from the classpath when present and
 * injects the management port, exposed endpoints and base path. The context given to
 * setApplicationContext is kept in a static field shared by all instances, so hand-built instances
 * see an application name only after that callback has run.
 */
package com.common.monitor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = "classpath:monitor.properties", ignoreResourceNotFound = true)
public class MonitorConfiguration implements ApplicationContextAware {


    //Stores Application Context
    private static ApplicationContext applicationContext;

    //Management Server Port
    @Value("${management.server.port}")
    private Integer managementServerPort;

    //Management end Points include
    @Value("${management.endpoints.web.exposure.include}")
    private String managementEndPointsInclude;

    //Stores Management base path
    @Value("${management.endpoints.web.base-path}")
    private String endPointsBasePath;


    //Stores application name
    private String applicationName;



    public MonitorConfiguration() {
    }

    /**
     * Builds an instance outside Spring; if no context is stored yet, applicationName stays null.
     */
    public MonitorConfiguration(Integer managementServerPort, String managementEndPointsInclude,
            String endPointsBasePath) {
        this.managementServerPort = managementServerPort;
        this.managementEndPointsInclude = managementEndPointsInclude;
        this.endPointsBasePath = endPointsBasePath;
        this.applicationName = applicationContext == null ? null : applicationContext.getApplicationName();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // This is a static write, so later constructions and getApplicationContext see this
        // context, and a second call replaces it.
        MonitorConfiguration.applicationContext = applicationContext;
        // The no-arg constructor never sets the name, so it is filled here.
        this.applicationName = applicationContext.getApplicationName();
    }


    /*Getters*/
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public Integer getManagementServerPort() {
        return managementServerPort;
    }

    public String getManagementEndPointsInclude() {
        return managementEndPointsInclude;
    }

    public String getEndPointsBasePath() {
        return endPointsBasePath;
    }

    public String getApplicationName() {
        return applicationName;
    }


}
