/*
 * Runs GATT operations one at a time, since Android GATT accepts one pending operation at a time.
 * Reads, characteristic writes and descriptor writes are queued as BleCommand objects. A public
 * call queues its command and sends the queue head at once only if nothing is in flight or the
 * last send was over 60 seconds ago; otherwise the GATT completion callback calls nextCommand to
 * send the next one. The lock, queue and busy flag are static, so all instances share one queue,
 * while the last-send time belongs to each instance.
 */
package co.rensaren.cinder.service;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import co.rensaren.cinder.service.models.BleCommand;
import co.rensaren.cinder.service.models.CinderAttribute;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.ReentrantLock;

public class CinderMessenger {
    private static final String TAG = CinderMessenger.class.getName();

    private static final ReentrantLock commandLock = new ReentrantLock();
    private static final Queue<BleCommand> commandQueue = new LinkedList<>();
    private static boolean activeCommands = false;
    private final CinderConnection cinderConnection;
    /**
     * Whole seconds since the epoch of this instance's last send; 0 means nothing has been sent
     * yet, so the timeout test passes at once.
     */
    private long lastCommand = 0;

    public CinderMessenger(CinderConnection cinderConnection) {
        this.cinderConnection = cinderConnection;
    }

    /**
     * Drops queued commands and marks the queue idle, so the next command queued is sent
     * immediately.
     */
    public void clear() {
        commandLock.lock();
        try {
            activeCommands = false;
            commandQueue.clear();
        } finally {
            commandLock.unlock();
        }
    }

    public void writeDesc(CinderAttribute charAttribute, CinderAttribute descAttribute, byte[] value) {
        queueCommand(new BleCommand(BleCommand.CommandType.WriteDesc, charAttribute.getUuid(), descAttribute.getUuid(), value));
        startCommandQueue();
    }

    public void writeChar(CinderAttribute charAttribute, byte[] value) {
        queueCommand(new BleCommand(BleCommand.CommandType.WriteChar, charAttribute.getUuid(), value));
        startCommandQueue();
    }

    public void readChar(CinderAttribute charAttribute) {
        queueCommand(new BleCommand(BleCommand.CommandType.ReadChar, charAttribute.getUuid(), null));
        startCommandQueue();
    }

    private void queueCommand(BleCommand command) {
        commandLock.lock();
        try {
            commandQueue.add(command);
        } finally {
            commandLock.unlock();
        }
    }

    private void startCommandQueue() {
        try {
            commandLock.lock();
            long elapsedSeconds = (System.currentTimeMillis() / 1000);
            // Sends now if idle, or forces a send when the last one is over 60 seconds old: sent
            // at 1000 s and checked at 1061 s gives 61 > 60. This moves the queue on when a
            // completion callback never arrives.
            if (!activeCommands || (elapsedSeconds - lastCommand) > 60) {
                handleCommand();
            }
        } finally {
            commandLock.unlock();
        }
    }

    /**
     * Called from GATT completion callbacks; sends the head of the queue or, if the queue is
     * empty, marks it idle.
     */
    public void nextCommand() {
        try {
            commandLock.lock();
            handleCommand();
        } finally {
            commandLock.unlock();
        }
    }

    private void handleCommand() {
        // The command is polled before the connection check, so when disconnected it is discarded
        // along with the rest of the queue by clear.
        BleCommand command = commandQueue.poll();
        if (cinderConnection.bleService == null || cinderConnection.bleGatt == null) {
            Log.d(TAG, "Ble Command attempted, but device is not connected");
            // clear takes the same lock again, which a ReentrantLock allows.
            clear();
            return;
        }

        if (command != null) {
            // Looks up the characteristic by UUID on the discovered service; the command type then
            // decides which GATT call uses it.
            BluetoothGattCharacteristic characteristic = cinderConnection.bleService.getCharacteristic(command.charAttribute);
            switch (command.commandType) {
                case WriteDesc:
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(command.descAttribute);
                    descriptor.setValue(command.data);
                    cinderConnection.bleGatt.writeDescriptor(descriptor);
                    Log.d(TAG, "Wrote Desc");
                    break;
                case WriteChar:
                    characteristic.setValue(command.data);
                    cinderConnection.bleGatt.writeCharacteristic(characteristic);
                    Log.d(TAG, "Wrote Char");
                    break;
                case ReadChar:
                    cinderConnection.bleGatt.readCharacteristic(characteristic);
                    Log.d(TAG, "Read Char");
                    break;
            }
            // Marked busy and timestamped after every send, so later queued commands wait for a
            // completion callback or the 60-second timeout.
            activeCommands = true;
            lastCommand = (System.currentTimeMillis() / 1000);
        } else {
            activeCommands = false;
        }
    }
}
