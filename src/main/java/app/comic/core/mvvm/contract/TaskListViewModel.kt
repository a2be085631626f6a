package app.comic.core.mvvm.contract

/** The view model of the welfare task list (load it, claim a reward): the TaskPresenter. */
typealias TaskListViewModel = app.comic.viewmodel.TaskPresenter
