/*
 * Turns a placed block from the belneto:tag_str_crusher tag into a 3x2x3 multiblock around it, or
 * drops the block as an item when the space is blocked. The placement event handler and the public
 * overload both feed the same private routine. That routine reads the block's facing, removes the
 * block, then runs two passes over the same 18 cells. The first pass checks that every cell is
 * free. The second places structure blocks, three direction-dependent controller blocks on the
 * bottom layer, and the original block in the top centre. Each placed block entity then records
 * the top-centre position and the original block's id.
 */
package net.belneto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belneto.init.MmMiningModBlocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class ProcStrSetCrusherProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// The event position is converted to doubles and the event object is handed on with it.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	/**
	 * Runs the same routine without an event, for callers that already have the position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * Nothing happens unless the block at the position carries the crusher tag.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double DT = 0;
		double DX = 0;
		double DY = 0;
		double DZ = 0;
		double check = 0;
		Direction direction = Direction.NORTH;
		BlockState blockShape = Blocks.AIR.defaultBlockState();
		BlockState block = Blocks.AIR.defaultBlockState();
		if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("belneto:tag_str_crusher")))) {
			// The direction comes from a facing property holding a Direction; failing that, from
			// an axis property taken in its positive direction; otherwise it is NORTH. Only the
			// four horizontal results place controller blocks below.
			direction = new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.getBlockState(pos);
					Property<?> property = _bs.getBlock().getStateDefinition().getProperty("facing");
					if (property != null && _bs.getValue(property) instanceof Direction _dir)
						return _dir;
					if (_bs.hasProperty(BlockStateProperties.AXIS))
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
					if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.containing(x, y, z));
			block = world.getBlockState(BlockPos.containing(x, y, z));
			// The original block is cleared before the check pass, so its own cell, which the
			// structure later fills, counts as free.
			world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
			// DT 0 is the check pass and DT 1 is the build pass. Both visit DY 0..1, DX -1..1 and
			// DZ -1..1, so all 18 cells are checked before any is placed.
			for (int index0 = 0; index0 < 2; index0++) {
				DY = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					DX = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						DZ = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							blockShape = Blocks.AIR.defaultBlockState();
							// Every cell gets a non-air state: the centre of the upper layer takes
							// back the original block, and the rest become structure blocks unless
							// replaced below.
							if (DY == 1 && DX == 0 && DZ == 0) {
								blockShape = block;
							} else {
								blockShape = MmMiningModBlocks.BLOCK_STRUCTURE_BLOCK.get().defaultBlockState();
							}
							if (DY == 0) {
								// The bottom-layer special blocks rotate with the direction.
								// Example: placed at (10,64,-5) facing NORTH, the crusher
								// controller goes to (9,64,-6), the system to (10,64,-4) and the
								// input to (11,64,-4). For UP or DOWN none is set, and the bottom
								// layer is all structure blocks.
								if (direction == Direction.NORTH) {
									if (DX == -1 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER.get().defaultBlockState();
									} else if (DX == 0 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									} else if (DX == 1 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_INPUT.get().defaultBlockState();
									}
								} else if (direction == Direction.SOUTH) {
									if (DX == 1 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER.get().defaultBlockState();
									} else if (DX == 0 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									} else if (DX == -1 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_INPUT.get().defaultBlockState();
									}
								} else if (direction == Direction.WEST) {
									if (DX == -1 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER.get().defaultBlockState();
									} else if (DX == 1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									} else if (DX == 1 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_INPUT.get().defaultBlockState();
									}
								} else if (direction == Direction.EAST) {
									if (DX == 1 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CRUSHER_CONTROLLER.get().defaultBlockState();
									} else if (DX == -1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									} else if (DX == -1 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_INPUT.get().defaultBlockState();
									}
								}
							}
							if (!(blockShape.getBlock() == Blocks.AIR)) {
								// A cell is free if it is air, cave air, or in a replaceable tag.
								// check becomes 2 on a free cell and 1 on the first occupied one.
								// Once it is 1 it no longer changes, so one blocked cell stops the
								// build and the item drops only once.
								if (DT == 0 && !(check == 1)) {
									if (!(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.AIR)
											&& !(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.CAVE_AIR)
											&& !world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ))
													.is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable_plants")))
											&& !world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ))
													.is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
										if (world instanceof ServerLevel _level) {
											// One item of the original block is dropped at the
											// placement position. Because the block was already
											// removed, the placement ends with nothing built.
											ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(block.getBlock()));
											entityToSpawn.setPickUpDelay(0);
											_level.addFreshEntity(entityToSpawn);
										}
										check = 1;
									} else {
										check = 2;
									}
								}
								// Building happens only when every cell passed the check.
								if (DT == 1 && check == 2) {
									world.setBlock(BlockPos.containing(x + DX, y + DY, z + DZ), blockShape, 3);
									{
										// The state just placed is reoriented: a facing property
										// takes the direction if it allows it, otherwise an axis
										// property takes the direction's axis. Blocks with neither
										// keep their default state.
										Direction _dir = direction;
										BlockPos _pos = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockState _bs = world.getBlockState(_pos);
										Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("facing");
										if (_property instanceof DirectionProperty _dp && _dp.getPossibleValues().contains(_dir)) {
											world.setBlock(_pos, _bs.setValue(_dp, _dir), 3);
										} else {
											_property = _bs.getBlock().getStateDefinition().getProperty("axis");
											if (_property instanceof EnumProperty _ap && _ap.getPossibleValues().contains(_dir.getAxis())) {
												world.setBlock(_pos, _bs.setValue(_ap, _dir.getAxis()), 3);
											}
										}
									}
									// Each block entity stores the top-centre cell where the
									// original block now sits: x, y+1, z. In the example above,
									// each part stores 10, 65, -5. Every write is followed by a
									// block update notification.
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_x", (x));
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs, _bs, 3);
									}
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_y", (y + 1));
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs, _bs, 3);
									}
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_z", (z));
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs, _bs, 3);
									}
									// The registry id of the original block is stored under
									// belneto_str, beside the position.
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putString("belneto_str", BuiltInRegistries.BLOCK.getKey(block.getBlock()).toString());
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs, _bs, 3);
									}
								}
							}
							DZ = DZ + 1;
						}
						DX = DX + 1;
					}
					DY = DY + 1;
				}
				DT = DT + 1;
			}
		}
	}
}
