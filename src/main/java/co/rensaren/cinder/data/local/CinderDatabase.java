/*
 * Declares the Room database at schema version 2 with seven entity tables, and registers
 * Converters so that ArrayList<String> fields are stored as Gson JSON text. exportSchema = false
 * means no schema file is written. Callers reach each table only through the abstract DAO
 * accessors, which CinderDatabase_Impl implements.
 */
package co.rensaren.cinder.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;
import co.rensaren.cinder.data.local.dao.GettingStartedStepsDao;
import co.rensaren.cinder.data.local.dao.RecipeDao;
import co.rensaren.cinder.data.local.dao.SearchResultDao;
import co.rensaren.cinder.data.local.dao.UserDao;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;
import co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.data.local.entities.GettingStartedStepsEntity;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;
import co.rensaren.cinder.data.local.entities.UserEntity;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

/**
 * Main database description.
 */
@Database(entities = {FeaturedRecipeEntity.class, RecipeEntity.class, UserEntity.class, UserPreferenceEntity.class,
        SearchResultEntity.class, FeaturedCategoryEntity.class, GettingStartedStepsEntity.class}, version = 2, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class CinderDatabase extends RoomDatabase {
    // CinderDatabase_Impl backs each accessor with one lazily created DAO per database instance,
    // so repeated calls return the same object.
    public abstract FeaturedRecipeDao featuredRecipeDao();

    public abstract RecipeDao recipeDao();

    public abstract UserDao userDao();

    public abstract UserPreferenceDao userPreferenceDao();

    public abstract SearchResultDao searchResultDao();

    public abstract FeaturedCategoryDao featuredCategoryDao();

    public abstract GettingStartedStepsDao gettingStartedStepsDao();
}
