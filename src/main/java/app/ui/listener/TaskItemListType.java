package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.brileno.comic.mvvm.model.bean.Task;

import java.util.List;

/**
 * Gson 解析 Task.Item 列表用的 TypeToken
 */
public final class TaskItemListType extends TypeToken<List<? extends Task.Item>> {}
