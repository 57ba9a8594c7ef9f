/*
 * Implements RecipeDao over a RoomDatabase, converting RecipeEntity to and from thirteen columns.
 * Inserts bind each field to a positional parameter of an INSERT OR REPLACE statement inside a
 * transaction. getRecipe binds the requested id once, then returns LiveData that runs the query on
 * the database's query executor, registers for changes to the RecipeEntity table on first run, and
 * re-queries after each change. Ingredients, instructions and images are stored and returned as
 * raw strings with no parsing at this layer.
 */
package co.rensaren.cinder.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rensaren.cinder.data.local.entities.RecipeEntity;

import java.util.Set;

public final class RecipeDao_Impl implements RecipeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecipeEntity;

  public RecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeEntity = new EntityInsertionAdapter<RecipeEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders in column order; bind fills positions 1 through 13 in the same
        // order.
        return "INSERT OR REPLACE INTO `RecipeEntity`(`id`,`title`,`subtitle`,`cook_time_min`,`cook_time_max`,`servings_min`,`servings_max`,`description`,`raw_root_ingredients`,`raw_instructions`,`raw_images`,`plate_temp`,`food_temp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeEntity value) {
        // Nullable strings become SQL NULL; the time, serving and temperature fields go straight
        // to bindLong.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        stmt.bindLong(4, value.cook_time_min);
        stmt.bindLong(5, value.cook_time_max);
        stmt.bindLong(6, value.servings_min);
        stmt.bindLong(7, value.servings_max);
        if (value.description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.description);
        }
        // The raw_ fields are bound as plain strings; no parsing or validation happens here.
        if (value.raw_root_ingredients == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.raw_root_ingredients);
        }
        if (value.raw_instructions == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.raw_instructions);
        }
        if (value.raw_images == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.raw_images);
        }
        stmt.bindLong(12, value.plate_temp);
        stmt.bindLong(13, value.food_temp);
      }
    };
  }

  @Override
  public void insertRecipe(RecipeEntity featuredRecipe) {
    // With INSERT OR REPLACE a conflicting row is deleted and the new one inserted; the
    // transaction makes that all-or-nothing, so a failure keeps the old row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecipeEntity.insert(featuredRecipe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RecipeEntity> getRecipe(String recipeId) {
    final String _sql = "SELECT * FROM `RecipeEntity` WHERE id = ?";
    // One argument slot, bound right away from recipeId; the binding is fixed for the life of the
    // returned LiveData, so a different id needs a new getRecipe call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since id = NULL is never true in SQL, the LiveData then
    // always yields null.
    if (recipeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recipeId);
    }
    // compute runs on the query executor when the LiveData becomes active, and again after
    // invalidate while it is observed.
    return new ComputableLiveData<RecipeEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecipeEntity compute() {
        // Observer setup is deferred to the first compute and done once; because the tracker
        // watches the whole table, a write to any recipe, not just this id, triggers a re-query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("RecipeEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same pooled statement is reused on each recompute with its original binding.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name, so column order in the table does not matter, but
          // a missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfCookTimeMin = _cursor.getColumnIndexOrThrow("cook_time_min");
          final int _cursorIndexOfCookTimeMax = _cursor.getColumnIndexOrThrow("cook_time_max");
          final int _cursorIndexOfServingsMin = _cursor.getColumnIndexOrThrow("servings_min");
          final int _cursorIndexOfServingsMax = _cursor.getColumnIndexOrThrow("servings_max");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfRawRootIngredients = _cursor.getColumnIndexOrThrow("raw_root_ingredients");
          final int _cursorIndexOfRawInstructions = _cursor.getColumnIndexOrThrow("raw_instructions");
          final int _cursorIndexOfRawImages = _cursor.getColumnIndexOrThrow("raw_images");
          final int _cursorIndexOfPlateTemp = _cursor.getColumnIndexOrThrow("plate_temp");
          final int _cursorIndexOfFoodTemp = _cursor.getColumnIndexOrThrow("food_temp");
          final RecipeEntity _result;
          // Only the first row is mapped; if the id matches nothing the result is null, which
          // observers receive as the LiveData value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final int _tmpCook_time_min;
            _tmpCook_time_min = _cursor.getInt(_cursorIndexOfCookTimeMin);
            final int _tmpCook_time_max;
            _tmpCook_time_max = _cursor.getInt(_cursorIndexOfCookTimeMax);
            final int _tmpServings_min;
            _tmpServings_min = _cursor.getInt(_cursorIndexOfServingsMin);
            final int _tmpServings_max;
            _tmpServings_max = _cursor.getInt(_cursorIndexOfServingsMax);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRaw_root_ingredients;
            if (_cursor.isNull(_cursorIndexOfRawRootIngredients)) {
              _tmpRaw_root_ingredients = null;
            } else {
              _tmpRaw_root_ingredients = _cursor.getString(_cursorIndexOfRawRootIngredients);
            }
            final String _tmpRaw_instructions;
            if (_cursor.isNull(_cursorIndexOfRawInstructions)) {
              _tmpRaw_instructions = null;
            } else {
              _tmpRaw_instructions = _cursor.getString(_cursorIndexOfRawInstructions);
            }
            final String _tmpRaw_images;
            if (_cursor.isNull(_cursorIndexOfRawImages)) {
              _tmpRaw_images = null;
            } else {
              _tmpRaw_images = _cursor.getString(_cursorIndexOfRawImages);
            }
            final int _tmpPlate_temp;
            _tmpPlate_temp = _cursor.getInt(_cursorIndexOfPlateTemp);
            final int _tmpFood_temp;
            _tmpFood_temp = _cursor.getInt(_cursorIndexOfFoodTemp);
            // Argument order must match the entity constructor's parameters, not the order of
            // columns returned by SELECT *.
            _result = new RecipeEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpCook_time_min,_tmpCook_time_max,_tmpServings_min,_tmpServings_max,_tmpDescription,_tmpRaw_root_ingredients,_tmpRaw_instructions,_tmpRaw_images,_tmpPlate_temp,_tmpFood_temp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes in finally even if mapping throws; the statement is kept for later
          // recomputes and released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement back to the pool once the LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
