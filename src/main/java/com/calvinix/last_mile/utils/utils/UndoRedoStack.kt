/*
 * Keeps a history of states in two stacks. addAction pushes a new state and discards anything
 * redoable; undo moves the top state to the redo stack and returns the one beneath it; redo moves
 * a state back. The first state pushed acts as a base that undo never removes, so callers should
 * add the starting state before any edits.
 */
package com.calvinix.last_mile.utils.utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Stack

class UndoRedoStack<E> {

    val LOG: Logger = LoggerFactory.getLogger(UndoRedoStack::class.java)

    private var undoStack = Stack<E>()
    private var redoStack = Stack<E>()
    fun addAction(value: E): E {
        undoStack.push(value)
        // A new action starts a new branch, so states undone earlier can no longer be redone.
        redoStack.clear()
        LOG.debug("Action addAction = Undo " + undoStack.size + " Rendo " + redoStack.size + " = " + (undoStack.size + redoStack.size))
        return value
    }

    fun canUndo(): Boolean {
        return !undoStack.isEmpty()
    }

    fun canRedo(): Boolean {
        return !redoStack.isEmpty()
    }

    /**
     * Returns the state that is now current, not the one undone. After adding A, B and C, undo
     * gives B, then A; further undos keep returning A and leave the redo stack unchanged. It
     * throws only when nothing has been added since creation or clear.
     */
    fun undo(): E {
        if (!canUndo()) {
            throw IllegalStateException()
        } else {

            // The bottom entry is the base state and is never moved to the redo stack
            if (undoStack.size == 1)
                return undoStack.peek()

            redoStack.push(undoStack.pop())
            LOG.debug("Action undo = Undo " + undoStack.size + " Rendo " + redoStack.size + " = " + (undoStack.size + redoStack.size))
            return undoStack.peek()
        }
    }

    fun redo(): E {
        if (!canRedo()) {
            throw IllegalStateException()
        } else {
            // The returned value becomes the new top of the undo stack, so a later undo steps back
            // from it.
            val value = redoStack.pop()
            undoStack.push(value)
            LOG.debug("Action redo = Undo " + undoStack.size + " Rendo " + redoStack.size + " = " + (undoStack.size + redoStack.size))
            return value
        }
    }

    fun clear() {
        undoStack.clear()
        redoStack.clear()
    }
}
