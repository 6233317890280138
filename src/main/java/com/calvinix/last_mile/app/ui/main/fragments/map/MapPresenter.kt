/*
 * Drives the map screen by turning repository callbacks into marker, route and zoom calls on the
 * view, and by letting the user build a new visiting order by tapping markers. While a new way is
 * being built, tapped tasks are cloned into a priority queue ordered by taskComparator. Each
 * change is copied into an undo/redo stack, and the marker numbers are redrawn from the queue.
 * Confirming hands the queue to the repository, and cancelling puts back the current icons and
 * route. The presenter passes itself as listener to each repository request and removes itself in
 * onDetach.
 */
package com.calvinix.last_mile.app.ui.main.fragments.map

import com.calvinix.last_mile.app.ui.main.fragments.map.interafaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.utils.utils.Converter
import com.calvinix.last_mile.utils.utils.MARK_CURRENT
import com.calvinix.last_mile.utils.utils.UndoRedoStack
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import com.calvinix.last_mile.utils.utils.gps.taskComparator
import java.util.PriorityQueue
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapPresenter : BasePresenter<IView>(), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(MapPresenter::class.java)
    val mRepo = AppRepo

    /**
     * Holds a copy of newTaskModelQueue after each edit; creteNewWay seeds it with an empty state
     * so undo can go back to no selection.
     */
    var actionStack = UndoRedoStack<PriorityQueue<TaskModel>>()

    /**
     * Tasks chosen for the new way, ordered by taskComparator; 20 is only the starting capacity
     * and the queue grows past it.
     */
    var newTaskModelQueue = PriorityQueue<TaskModel>(20, taskComparator)

    /**
     * Mirror of the way last delivered by the repository, used to look tasks up by id and to tell
     * whether the new way covers every task.
     */
    var currentTaskList = ArrayList<TaskModel>()

    /**
     * Set when a day's tasks arrive, so the next way callback zooms to the markers once and then
     * clears it.
     */
    var isNeedMapRezoom = false

    /**
     * True from creteNewWay until completion or restore; decides whether a marker tap edits the
     * queue or opens task info.
     */
    var isWayCreationProcess = false


    /**
     * The requested way markers come back through this presenter's RepoListener callbacks.
     */
    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        loadMapData()
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    /**
     * Drops all way-creation state along with the markers, so no undo or redo survives a cleaning.
     */
    override fun onReceiveCleaningResult() {
        LOG.debug("")
        mView?.clearWayMarkers()
        mRepo.clearWayMarkers()
        actionStack.clear()
        newTaskModelQueue.clear()
        currentTaskList.clear()
    }


    fun loadSettings() {
        LOG.debug("")
        mRepo.getMapSettings(this)
    }

    /**
     * The list itself is not used; it only triggers a reload of way markers with a rezoom.
     */
    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        isNeedMapRezoom = true
        loadMapData()
    }


    fun loadMapData() {
        LOG.debug("")
        mRepo.getWayMarkers(this)
    }

    fun onTouchView() {

    }

    fun onZoomBtnPressed(zoomValue: Double) {
        LOG.debug("")
        mView?.setMapZoom(zoomValue)
    }

    fun onMyLocationBtnPressed() {
        mView?.moveMapToUserLocation()
    }

    fun onZoomToFullRouteBtnPressed() {
        mView?.moveMapToFullRoute()
    }

    /**
     * A positive action redoes and zero or below undoes; either way the queue contents are swapped
     * for the stored state and the markers are renumbered. A null undo result is skipped.
     */
    fun onChangeActionBtnPressed(action: Int) {
        LOG.debug("")
        if (action > 0) {
            if(actionStack.canRedo()){
                newTaskModelQueue.clear()
                newTaskModelQueue.addAll(actionStack.redo())
                setNumericalWayPointIcon(newTaskModelQueue)
            }
        } else {
            if(actionStack.canUndo()){
                actionStack.undo()?.let {
                    newTaskModelQueue.clear()
                    newTaskModelQueue.addAll(it)
                    setNumericalWayPointIcon(newTaskModelQueue)
                }
            }
        }
    }

    /**
     * Outside creation mode the first press only shows the alert. Inside it, true with 3 of 5
     * tasks chosen shows the incomplete-path warning, 5 of 5 completes, and false restores the
     * standard way.
     */
    fun onCreateNewWayBtnPressed(answer: Boolean) {

        if(!isWayCreationProcess){
            mView?.showWayCreationAlert()
        }else{
            if (answer) {
                if(newTaskModelQueue.size < currentTaskList.size){
                     mView?.showIncompletePathWarningDialog()
                }else{
                    completeWayCreation()
                }
            } else {
                restoreStandardWay()
            }
        }


    }

    /**
     * Builds a fresh queue instead of clearing the old one, then stores its empty state as the
     * first undo entry.
     */
    fun creteNewWay(){
        mView?.closeAlertDialog()
        mView?.showBottomPanel()
        newTaskModelQueue = PriorityQueue<TaskModel>(20, taskComparator)
        actionStack.clear()
        addActionStateToStack(newTaskModelQueue)
        mView?.fabVisibility(false)
        mView?.setMarkersIsEmpty()
        isWayCreationProcess = true
        mView?.stackBtnVisibility(isWayCreationProcess)
    }

    /**
     * The repository answers through a listener callback, which replaces currentTaskList with the
     * new way.
     */
    private fun completeWayCreation() {
        mRepo.completeWayCreation(newTaskModelQueue, this)
        actionStack.clear()
        toWayCreationState()
    }

    /**
     * Replaces currentTaskList and every marker; the rezoom flag is used up here.
     */
    override fun onWayChanged(taskList: ArrayList<TaskModel>) {
        currentTaskList.clear()
        mView?.removeAllMarkers()
        currentTaskList.addAll(taskList)
        mView?.addMarkersToMap(taskList)
        if(isNeedMapRezoom){
            mView?.zoomMapToMarkers()
            isNeedMapRezoom = false
        }

        mView?.drawWayOnMap(currentTaskList)
    }

    /**
     * Same as onWayChanged, but the route is drawn before the markers are added.
     */
    override fun onReceiveCompleteWay(taskList: ArrayList<TaskModel>) {
        mView?.removeAllMarkers()
        currentTaskList.clear()
        currentTaskList.addAll(taskList)
        mView?.drawWayOnMap(currentTaskList)
        mView?.addMarkersToMap(taskList)
        if(isNeedMapRezoom){
            mView?.zoomMapToMarkers()
            isNeedMapRezoom = false
        }
    }

    private fun toWayCreationState(){
        mView?.fabVisibility(true)
        isWayCreationProcess = false
        mView?.stackBtnVisibility(isWayCreationProcess)
    }


    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        mView?.setMapSettings(mapSettings)
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
    }

    fun onWayPointLongPressed(index: Int) {
        LOG.debug("")

    }

    /**
     * In creation mode each tap toggles one task and stores the result, so every tap is one undo
     * step.
     */
    fun onWayMarkPressed(id: String) {
        LOG.debug("")
        if(isWayCreationProcess){
            checkWayMark(id)
            addActionStateToStack(newTaskModelQueue)
        }else{
            mRepo.getTaskByID(id,this)
        }
    }

    /**
     * Only the first match is shown; an empty result does nothing.
     */
    override fun onReceivingTaskByID(items: List<TaskModel>) {
        LOG.debug("size ${items.size}")
        if(items.isNotEmpty())
        mView?.showWayMarkInfo(items[0].id)
    }

    /**
     * Copies into a new queue so later edits to newTaskModelQueue leave the stored state
     * unchanged.
     */
    private fun addActionStateToStack(newTaskModelQueue: PriorityQueue<TaskModel>){
        val newState =  PriorityQueue<TaskModel>(20, taskComparator)
        newState.addAll(newTaskModelQueue)
        actionStack.addAction(newState)
    }

    // Toggles the task in the new way: removes it if already chosen, otherwise appends it at the end
    private fun checkWayMark(taskId: String) {

        for (item in newTaskModelQueue) {
            if (item.id == taskId) {
                newTaskModelQueue.remove(item)
                mView?.setWayPointIcon(taskId, ElseIcon, 0)
                LOG.debug("checkWayMark: WayPoint is contains")
                // Renumbers the remaining tasks in comparator order, so three tasks with one
                // removed end up numbered 1 and 2.
                newTaskModelQueue = resortedWayPoints(newTaskModelQueue)
                setNumericalWayPointIcon(newTaskModelQueue)
                return
            }
        }
        // When several tasks share the id, the last one wins. With no match, a default TaskModel
        // is cloned and added.
        var task = TaskModel()

        for(item in currentTaskList){
            if (item.id == taskId) {
                task = item
            }
        }

        val newItem = Converter.clone(task)
        // With two tasks already chosen, the new one gets position 3; only the clone changes, not
        // the task in currentTaskList.
        newItem.position = newTaskModelQueue.size + 1
        newTaskModelQueue.add(newItem)
        mView?.setWayPointIcon(taskId, ElseIcon, newItem.position)
        LOG.debug("checkWayMark: New WayPoint")
    }

    /**
     * Clears all icons, then numbers from 1 the queue tasks that also appear in currentTaskList. A
     * queue task with no match gets no icon and uses up no number.
     */
    private fun setNumericalWayPointIcon(newTaskModelQueue: PriorityQueue<TaskModel>){
        mView?.setMarkersIsEmpty()
        var index = 1
        val itertor = newTaskModelQueue.iterator()
        while (itertor.hasNext()){
            val element = itertor.next()
            for(item in currentTaskList){
                if(element.id == item.id){
                    mView?.setWayPointIcon(item.id, ElseIcon, index)
                    index++
                }
            }
        }
    }

    // Drains the queue in order and renumbers positions starting from 1
    private fun resortedWayPoints(queue: PriorityQueue<TaskModel>): PriorityQueue<TaskModel> {

        val resultQueue = PriorityQueue<TaskModel>(queue.size, taskComparator)

        // The range is built once from the starting size, and poll empties the input queue as it
        // goes.
        for (i in 0 until queue.size) {
            val item = Converter.clone(queue.poll())
            item.position = (i + 1)
            resultQueue.add(item)
        }

        return resultQueue
    }

    // -1 returns to the bottom panel, 1 restores the standard way
    fun onWarningAnswer(answer: Int) {
        LOG.debug("")
        when (answer) {
            -1 -> {
                mView?.closeAlertDialog()
                mView?.showBottomPanel()
            }

            YES_ANSWER -> {
                restoreStandardWay()
            }
        }
    }

    /**
     * Puts each task's own position back on its icon, leaves creation mode and redraws the
     * existing route. newTaskModelQueue keeps its contents until the next creteNewWay.
     */
    private fun restoreStandardWay() {
        mView?.setMarkersIsEmpty()
        setMarkIconForAll(MARK_CURRENT)
        toWayCreationState()
        mView?.drawWayOnMap(currentTaskList)
    }

    private fun addElseWayPointRandom() {
        setMarkIconForAll(MARK_CURRENT)
        toWayCreationState()
        mView?.drawWayOnMap(currentTaskList)
    }

    /**
     * Numbers each icon with the position stored on the task, not with its index in the list.
     */
    private fun setMarkIconForAll(markIconType: Int){
        for(item in currentTaskList){
            mView?.setWayPointIcon(item.id, markIconType, item.position)
        }
    }

    fun onLocationChanged(locationModel: LocationModel) {
        mView?.changeLocationView(locationModel)
    }

    fun saveMapState(mapState: MapState) {
        mRepo.saveMapState(mapState)
    }

    companion object {
        /**
         * Icon type passed to setWayPointIcon for every way point changed during way creation.
         */
        private const val ElseIcon = 3
    }
}
