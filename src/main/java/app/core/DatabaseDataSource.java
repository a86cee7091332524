package app.core;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;

public class DatabaseDataSource implements DataSource {

    public DatabaseDataSource(Context context) {
        FlowManager.p(new com.raizlabs.android.dbflow.config.a.a_2(context.getApplicationContext()).a()); //initialize FlowManager
    }

    @Override
    public void loadItems(int id, Callback<Item> callback) {
        QueryResult result = Providers.select().from(Item.class).where(ItemTable.ID.eq(id)).queryList();
        callback.onResult(new ArrayList<>(result));
    }

    @Override
    public void loadRecords(int id, Callback<Record> callback) {
        QueryResult result = Providers.select().from(Record.class).where(RecordTable.ID.eq(id)).queryList();
        callback.onResult(new ArrayList<>(result));
    }

    @Override
    public void load(int Id, Callback<Property> callback) {
        QueryResult result = Providers.select().from(Property.class).where(PropertyTable.CITY_ID.eq(Id)).queryList();
        callback.onResult(new ArrayList<>(result));
    }

    @Override
    public void load(Callback<Region> callback) {
        QueryResult result = Providers.select().from(Region.class).queryList();
        callback.onResult(new ArrayList<>(result));
    }

}
