package com.velviria.talvavan.plugin.talvavan_database.entity;

/**
 * Base type of the plugin database's entities.
 */
public abstract class MmcBaseEntity {
}
