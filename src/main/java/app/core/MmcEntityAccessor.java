/*
 * Abstract generic base with no members. Its type parameters pair a database wrapper type with the
 * entity type it wraps.
 */
package app.core;

import com.velviria.talvavan.plugin.talvavan_database.entity.MmcBaseEntity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.MmcBaseWrapper;

public abstract class MmcEntityAccessor<W extends MmcBaseWrapper, E extends MmcBaseEntity> {
}
