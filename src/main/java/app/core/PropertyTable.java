/*
 * Declares the id, city_id and name columns of CityDistrict as typed properties, gathered in
 * ALL_PROPERTIES in that order. Its creation query, table name and update query methods each throw
 * AbstractMethodError when called.
 */
package app.core;

public final class PropertyTable extends TableAdapter<CityDistrict> {
    public static final ColumnProperty<Integer> ID = new ColumnProperty<>(CityDistrict.class, "id");
    public static final ColumnProperty<Integer> CITY_ID = new ColumnProperty<>(CityDistrict.class, "city_id");
    public static final ColumnProperty<String> NAME = new ColumnProperty<>(CityDistrict.class, "name");

    public static final BaseProperty[] ALL_PROPERTIES = {ID, CITY_ID, NAME};

    protected String getCreationQuery() {
        throw new AbstractMethodError();
    }

    protected String getTableName() {
        throw new AbstractMethodError();
    }

    protected String getUpdateQuery() {
        throw new AbstractMethodError();
    }
}
