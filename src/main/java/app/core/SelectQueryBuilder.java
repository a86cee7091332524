/*
 * Builds a SELECT query on top of a base ModelQuery by appending WHERE, GROUP BY, HAVING, ORDER
 * BY, LIMIT and OFFSET parts, and runs it. Condition values passed to the constructor are ANDed
 * into the WHERE condition. Limit and offset stay out of the query while they are -1.
 * requestModels sends the built string as raw SQL when the base statement is a SelectStatement,
 * and otherwise leaves the work to the parent class.
 */
package app.core;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SelectQueryBuilder<TModel> extends BaseQueryable<TModel> implements TransformableQuery<TModel> {
   private final ModelQuery<TModel> modelQuery;
   private ConditionBuilder whereCondition;
   private ConditionBuilder havingCondition;
   private final List<com.raizlabs.android.dbflow.sql.language.b> groupBy = new ArrayList<>();
   private final List<Object> orderBy = new ArrayList<>();
   /**
    * -1 leaves the clause out, and 0 or more adds it: a limit of 10 and an offset of 20 end the
    * query with LIMIT 10 OFFSET 20.
    */
   private int limit = -1;
   private int offset = -1;

   public SelectQueryBuilder(@NonNull ModelQuery<TModel> modelQuery, ConditionValue... conditionValue) {
      super(modelQuery.getTable());
      this.modelQuery = modelQuery;
      this.whereCondition = ConditionBuilder.create();
      this.havingCondition = ConditionBuilder.create();
      this.whereCondition.andAll(conditionValue);
   }

   @Override
   @NonNull
   public BaseModel.Action getPrimaryAction() {
      return this.modelQuery.getPrimaryAction();
   }

   @Override
   public QueryCursor requestModels(@NonNull Database2 db) {
      // Only a SelectStatement base runs as raw SQL here, with null selection arguments.
      return this.modelQuery.getStatement() instanceof SelectStatement ? db.rawQuery(this.getQuery(), null) : super.requestModels(db);
   }

   @Override
   public String getQuery() {
      // Trimmed so trailing whitespace in the base query doesn't double up with appendSpace.
      String query = this.modelQuery.getQuery().trim();
      QueryBuilder builder = new QueryBuilder<>().append(query).appendSpace().appendAs("WHERE", this.whereCondition.getTitle()).appendAs("GROUP BY", QueryBuilder.join(",", this.groupBy)).appendAs("HAVING", this.havingCondition.getTitle()).appendAs("ORDER BY", QueryBuilder.join(",", this.orderBy));
      int limit = this.limit;
      if (limit > -1) {
         builder.appendAs("LIMIT", String.valueOf(limit));
      }

      int offset = this.offset;
      if (offset > -1) {
         builder.appendAs("OFFSET", String.valueOf(offset));
      }

      return builder.getTitle();
   }

   @Override
   public QueryCursor query() {
      return this.requestModels(FlowManager.e(this.getTable()).t());
   }
}
