package app.data;

public interface CategoryContract {
    /**
     * Loads one page of a category, with the free, status and hot filters.
     */
    void loadCategoryDetail(int id, int page, int limit, int free, int status, int hot);
    /**
     * Loads the category list itself, with no paging arguments.
     */
    void loadCategories();
}
