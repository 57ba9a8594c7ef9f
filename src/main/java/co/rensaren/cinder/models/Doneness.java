package co.rensaren.cinder.models;

/**
 * One doneness option of a {@link Food}. Only the type is used; the food guide screens show
 * doneness through ui.food.DonenessModel.
 */
public class Doneness {
}
