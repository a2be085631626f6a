package app.base.model;

/**
 * Base of the repositories: the model a presenter returns from observeLiveData().
 */
public class BaseModel {
}
