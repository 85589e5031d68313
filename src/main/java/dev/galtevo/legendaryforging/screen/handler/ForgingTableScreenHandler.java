/*
 * Container menu for a forging table block entity, laying out its handle, material and output
 * slots, then 27 player inventory slots and 9 hotbar slots. The buffer constructor finds the block
 * entity at the position read from the packet and delegates to the main constructor, which adds
 * the slots. Shift-click transfers in method_7601 rely on the table slots being added first, so
 * handler indices below the inventory size belong to the table.
 */
package dev.galtevo.legendaryforging.screen.handler;

import com.mojang.datafixers.util.Pair;

import dev.galtevo.legendaryforging.LegendaryForging;
import dev.galtevo.legendaryforging.content.LFScreens;
import dev.galtevo.legendaryforging.content.block.entity.ForgingTableBlockEntity;
import dev.galtevo.ultralib.UltraLib;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2960;

public class ForgingTableScreenHandler extends class_1703
{
    public static final class_2960 EMPTY_HANDLE_TEXTURE = UltraLib.id("item/empty_handle");
    public static final class_2960 EMPTY_TOOL_PART_TEXTURE = UltraLib.id("item/empty_tool_part");
    private final class_1263 inventory;
    public ForgingTableScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf)
    {
        this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8321(buf.method_10811()));
    }
    public ForgingTableScreenHandler(int syncId, class_1661 playerInventory, class_2586 blockEntity)
    {
        super(LFScreens.FORGING_HANDLER, syncId);
        // The block entity must implement class_1263; any other type fails this cast with a
        // ClassCastException.
        this.inventory = (class_1263)blockEntity;
        this.method_17359(inventory, 3);
        this.inventory.method_5435(playerInventory.field_7546);

        this.method_7621(new class_1735(inventory, ForgingTableBlockEntity.HANDLE_SLOT, 71, 17)
        {
            @Override
            public boolean method_7680(class_1799 stack)
            {
                // Only items with an entry in ITEM_TO_TOOL_HANDLE may be placed here; the material
                // slot below has no filter.
                return LegendaryForging.ITEM_TO_TOOL_HANDLE.containsKey(stack.method_7909());
            }
            @Override
            public Pair<class_2960, class_2960> method_7679()
            {
                // Pairs the atlas id with the placeholder texture drawn while the slot is empty.
                return Pair.of(class_1723.field_21668, EMPTY_HANDLE_TEXTURE);
            }
        });
        this.method_7621(new class_1735(inventory, ForgingTableBlockEntity.MATERIAL_SLOT, 89, 17)
        {
            @Override
            public Pair<class_2960, class_2960> method_7679()
            {
                return Pair.of(class_1723.field_21668, EMPTY_TOOL_PART_TEXTURE);
            }
        });
        this.method_7621(new class_1735(inventory, ForgingTableBlockEntity.OUTPUT_SLOT, 80, 48)
        {
            @Override
            public boolean method_7680(class_1799 stack)
            {
                // Refuses every insert, so the output slot can only be emptied by taking from it.
                return false;
            }
        });
        this.addPlayerInventory(playerInventory);
        this.addPlayerHotbar(playerInventory);
    }

    @Override
    public boolean method_7597(class_1657 player)
    {
        return this.inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot)
    {
        class_1799 newStack = class_1799.field_8037;
        // Returns a copy of the stack as it was before the move, or the empty stack when nothing
        // could be moved.
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681())
        {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // A table slot (index 0 to 2) sends its stack to the player slots, filling from the
            // end because the last argument is true. A player slot tries table slots 0 up to the
            // inventory size, and each slot's own filter still applies, so nothing enters the
            // output slot.
            if (invSlot < this.inventory.method_5439())
            {
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true))
                {
                    return class_1799.field_8037;
                }
            }
            else if (!this.method_7616(originalStack, 0, this.inventory.method_5439(), false))
            {
                return class_1799.field_8037;
            }

            // method_7616 shrinks originalStack by the amount it moved. An emptied stack clears
            // the slot, and a partial move only calls method_7668.
            if (originalStack.method_7960())
            {
                slot.method_48931(class_1799.field_8037);
            }
            else
            {
                slot.method_7668();
            }
        }

        return newStack;
    }

    private void addPlayerInventory(class_1661 playerInventory)
    {
        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                // Inventory indices 9 to 35 fill three rows of nine; for example, i = 2 and j = 8
                // give index 35 at x = 152, y = 120.
                this.method_7621(new class_1735(playerInventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory)
    {
        for (int i = 0; i < 9; ++i)
        {
            // Indices 0 to 8 form the hotbar row at y = 142, below the three inventory rows.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
