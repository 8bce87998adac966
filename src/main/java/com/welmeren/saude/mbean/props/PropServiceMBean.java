package com.welmeren.saude.mbean.props;

import org.jboss.system.ServiceMBean;

/**
 * Interface de gerenciamento do PropService.
 */
public interface PropServiceMBean extends ServiceMBean {
}
