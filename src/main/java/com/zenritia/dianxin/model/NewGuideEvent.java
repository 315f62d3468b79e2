package com.zenritia.dianxin.model;

/**
 * EventBus event of the new-user guide.
 */
public class NewGuideEvent {
}
