/*
 * Declares an empty public class in the monitor package, without members.
 */
package com.common.monitor;

public class Monitor {

}
